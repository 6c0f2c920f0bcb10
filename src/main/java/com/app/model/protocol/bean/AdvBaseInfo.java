package com.app.model.protocol.bean;

/**
 * An ad: its image (an http URL or a local path), how many seconds it shows, and its link.
 */
public class AdvBaseInfo {

	private String image_url;
	private int duration;
	private String link;

	public String getImage_url() {
		return image_url;
	}

	public int getDuration() {
		return duration;
	}

	public String getLink() {
		return link;
	}
}
