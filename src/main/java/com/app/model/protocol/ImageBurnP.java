package com.app.model.protocol;

/**
 * The image of a burn-after-reading message, served once.
 */
public class ImageBurnP extends BaseProtocol {

	private String image_url;

	public String getImage_url() {
		return image_url;
	}
}
