package com.app.data;

/**
 * Hands out the app's repositories, one of each.
 */
public class RepositoryFactory {

	private static final UserRepository userRepository = new UserRepository();
	private static final AdRepository adRepository = new AdRepository();
	private static final SearchRepository searchRepository = new SearchRepository();

	public static UserRepository getUserRepository() {
		return userRepository;
	}

	public static AdRepository getAdRepository() {
		return adRepository;
	}

	public static SearchRepository getSearchRepository() {
		return searchRepository;
	}
}
