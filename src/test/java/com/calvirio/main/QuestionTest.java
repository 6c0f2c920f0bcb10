/*
 * Drives the love-question screens under Robolectric against the server's JSON data. The splash
 * button opens the question-setting list, a category opens the chooser, the chooser caps the
 * choice at five, and answering user 2001's questions yields a score and a side-by-side check. The
 * tests share helpers: answer() walks all three of user 2001's questions, choices() reads the ids
 * saved for 1001, and next() names the activity a page last started. The score and check tests
 * call answer() first, so an answer record exists before those pages load.
 */
package com.calvirio.main;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.app.yuanfenzhishu.util.QuestionData;
import com.app.yuanfenzhishu.util.QuestionSettings;
import com.calvirio.main.activity.ChatActivity;
import com.calvirio.main.activity.YFChooseQuestionActivity;
import com.calvirio.main.activity.YFSetQuestionActivity;
import com.calvirio.main.activity.YFSplashActivity;
import com.calvirio.main.activity.YfAnswerActivity;
import com.calvirio.main.activity.YfCheckAnswerActivity;
import com.calvirio.main.activity.YfScoreActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuestionTest extends AppTestBase {

	@Test
	public void introStartOpensMyQuestions() {
		YFSplashActivity page = launch(YFSplashActivity.class, null);
		page.findViewById(R.id.btn_yf_start).performClick();
		assertEquals(YFSetQuestionActivity.class.getName(), next(page));
		// Starting the next page is not enough; the splash must also finish itself.
		assertTrue(page.isFinishing());
	}

	@Test
	public void myQuestionsListCategoriesOpenOneAndSave() {
		YFSetQuestionActivity page = launch(YFSetQuestionActivity.class, null);
		ListView list = (ListView) page.findViewById(R.id.list_yf);
		// Items arrive after launch, so the test waits until all three categories are listed
		// before it reads them.
		waitFor(() -> list.getCount() == 3);
		assertEquals("恋爱观（已选1题）", list.getAdapter().getItem(0));
		// Position 1 is the second category, whose settings carry id 2, as checked below.
		list.performItemClick(null, 1, 0);
		// The list page is paused here and resumed only after the choice is made, as if the user
		// had left and come back; the new count is read after that resume.
		ActivityController<? extends Activity> set = controller.pause();
		// The click's intent carries the category as a serialized QuestionSettings under "param".
		QuestionSettings settings = (QuestionSettings) shadowOf(page).getNextStartedActivity()
				.getSerializableExtra("param");
		assertEquals(2, settings.getCategoryId());
		assertEquals("生活习惯", settings.getTitle());
		// The same settings are handed to the chooser, standing in for following the started
		// intent.
		YFChooseQuestionActivity choose = launch(YFChooseQuestionActivity.class, settings);
		ListView questions = (ListView) choose.findViewById(R.id.list_yf);
		waitFor(() -> questions.getCount() == 3);
		questions.performItemClick(null, 1, 0);
		set.resume();
		assertEquals("生活习惯（已选2题）", list.getAdapter().getItem(1));
		page.findViewById(R.id.btn_top_right).performClick();
		// Worked example: the saved list [101,201,202] shows the start held 101 and 201, one per
		// category, which matches "已选1题"; picking the second question of category 2 appends 202
		// and raises that count to 2.
		waitFor(() -> choices().equals("[101,201,202]"));
	}

	@Test
	public void chooseCountsRefusesMoreThanMaxAndSaves() {
		// selectedQuestions is static shared state, so it is reset to a known start: four ids from
		// other categories, one below the cap.
		QuestionData.selectedQuestions.clear();
		QuestionData.selectedQuestions.addAll(Arrays.asList(201, 202, 203, 301));
		YFChooseQuestionActivity page = launch(YFChooseQuestionActivity.class,
				new QuestionSettings(1, "恋爱中的TA是什么样？", "恋爱观"));
		ListView list = (ListView) page.findViewById(R.id.list_yf);
		waitFor(() -> list.getCount() == 3);
		// The title counts choices across all categories: 4 preset of at most 5.
		assertEquals("4 / 5", page.getTitle());
		assertEquals("恋爱中的TA是什么样？", text(page, R.id.txt_yf_header));
		list.performItemClick(null, 0, 0);
		assertEquals("5 / 5", page.getTitle());
		// A sixth pick is refused: the item stays unchecked, the title stays at 5, and a toast
		// explains the cap.
		list.performItemClick(null, 1, 0);
		assertFalse(list.isItemChecked(1));
		assertEquals("5 / 5", page.getTitle());
		assertEquals("最多只能选5道题", ((TextView) ShadowToast.getLatestToast().getView()
				.findViewById(R.id.txt_toast_message)).getText());
		page.findViewById(R.id.btn_top_right).performClick();
		// The preset ids keep their order and the new pick, 101, is appended.
		waitFor(() -> choices().equals("[201,202,203,301,101]"));
	}

	@Test
	public void answerStepsThroughAndEndsOnTheScore() {
		YfAnswerActivity page = answer();
		assertEquals(YfScoreActivity.class.getName(), next(page));
		assertTrue(page.isFinishing());
		// Two of three answers match, so the score is round(2 × 100 / 3) = round(66.67) = 67.
		assertEquals(67, server.data().getAsJsonArray("question_answers").get(0).getAsJsonObject()
				.get("score").getAsInt());
	}

	@Test
	public void scoreShowsTheComputedScoreAndItsActionsOpenPages() {
		answer();
		YfScoreActivity page = launch(YfScoreActivity.class, null);
		waitFor(() -> text(page, R.id.txt_yf_score).equals("67%"));
		assertEquals("你和小美的缘分指数", text(page, R.id.txt_yf_score_title));
		// buttons and pages pair up by index. Both chat and message open ChatActivity, and the
		// score button opens the score page again.
		int[] buttons = { R.id.btn_yf_answer, R.id.btn_yf_chat, R.id.btn_yf_message, R.id.btn_yf_check,
				R.id.btn_yf_score };
		Class<?>[] pages = { YfAnswerActivity.class, ChatActivity.class, ChatActivity.class,
				YfCheckAnswerActivity.class, YfScoreActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			page.findViewById(buttons[i]).performClick();
			// next() takes each intent off the queue of started activities, so each click is
			// checked against exactly the activity it started.
			assertEquals(pages[i].getName(), next(page));
		}
	}

	@Test
	public void checkAnswersListsBothUsersAnswers() {
		answer();
		YfCheckAnswerActivity page = launch(YfCheckAnswerActivity.class, null);
		ListView list = (ListView) page.findViewById(R.id.list_yf);
		waitFor(() -> list.getCount() == 3);
		// Item 1 is the second question; its text joins the title, my answer and TA's answer with
		// line breaks.
		assertEquals("约会迟到多久你会生气？\n我的答案：5分钟\nTA的答案：不会生气", list.getAdapter().getItem(1));
	}

	/** Answers 小美's three questions: two match her own answers. */
	private YfAnswerActivity answer() {
		// This is set before launch; the score and check pages are later launched with no
		// parameter.
		QuestionData.answerUid = "2001";
		YfAnswerActivity page = launch(YfAnswerActivity.class, null);
		ListView list = (ListView) page.findViewById(R.id.list_yf);
		// The title shows progress, so waiting on "(1/3)" means the first question has loaded.
		waitFor(() -> "回答问题(1/3)".equals(page.getTitle().toString()));
		assertEquals("你能接受异地恋吗？", text(page, R.id.txt_yf_header));
		// Each click answers the shown question and moves on; the options picked are 0, 0 and 1,
		// two of which match user 2001's own answers.
		list.performItemClick(null, 0, 0);
		assertEquals("回答问题(2/3)", page.getTitle());
		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 1, 0);
		// The page finishes by itself after the third answer, but not at once.
		waitFor(() -> page.isFinishing());
		return page;
	}

	private String choices() {
		// Gson's toString gives compact JSON, so callers compare the exact id order with no
		// spaces.
		return server.data().getAsJsonObject("question_choices").get("1001").toString();
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static String next(Activity page) {
		// Robolectric removes the intent it returns, so repeated calls see later starts in turn.
		return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
	}
}
