package com.app.controller.task;

public class TaskManager {

	private static final TaskManager instance = new TaskManager();

	public static TaskManager getInstance() {
		return instance;
	}

	public void start() {
	}
}
