/*
 * Each repository is created once, when this class is first used. The same instance goes to every
 * caller, so the state a repository holds is shared across the app.
 */
package com.app.data;

/**
 * Hands out the app's repositories, one of each.
 */
public class RepositoryFactory {

	/**
	 * Being shared, the current user it caches is the one PhoneBinder updates and
	 * AppHolder.getCurrentUser returns.
	 */
	private static final UserRepository userRepository = new UserRepository();
	private static final AdRepository adRepository = new AdRepository();
	private static final QuestionRepository questionRepository = new QuestionRepository();
	private static final MessageRepository messageRepository = new MessageRepository();
	private static final GiftRepository giftRepository = new GiftRepository();
	private static final VoiceRepository voiceRepository = new VoiceRepository();
	private static final NotifyRepository notifyRepository = new NotifyRepository();
	private static final SearchRepository searchRepository = new SearchRepository();

	public static UserRepository getUserRepository() {
		return userRepository;
	}

	public static AdRepository getAdRepository() {
		return adRepository;
	}

	public static QuestionRepository getQuestionRepository() {
		return questionRepository;
	}

	public static MessageRepository getMessageRepository() {
		return messageRepository;
	}

	public static GiftRepository getGiftRepository() {
		return giftRepository;
	}

	public static VoiceRepository getVoiceRepository() {
		return voiceRepository;
	}

	public static NotifyRepository getNotifyRepository() {
		return notifyRepository;
	}

	public static SearchRepository getSearchRepository() {
		return searchRepository;
	}
}
