package com.app.yuanfenzhishu.util;

import java.util.ArrayList;
import java.util.List;

public class QuestionData {

	public static List<Integer> selectedQuestions = new ArrayList<Integer>();
	public static int maxCount = 5;
	/** The user whose questions are being answered (the answer and score pages). */
	public static String answerUid;
}
