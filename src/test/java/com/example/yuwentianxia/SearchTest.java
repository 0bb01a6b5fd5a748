/*
 * Drives the home-page course search under Robolectric. openSearch logs in through LoginTest,
 * waits for the home fragment's view and taps the search icon to reach MySearchMainActivity.
 * search types a query and fires the done action on the search box, and results fetches the
 * fragment hosted in fl_content. Both tests use these helpers in that order, then poll the
 * fragment's adapter, recycler view and empty view through AppFlow.waitFor until the expected hits
 * or the empty state show.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.MySearchMainActivity;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiListActivity;
import com.example.yuwentianxia.ui.fragment.MySearchMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: searching the courses from the home page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static MySearchMainActivity openSearch(AppFlow flow) throws Exception {
        MainActivity main = LoginTest.login(flow);
        // Waits until mMainFragment exists and its view is inflated, so iv_search is tapped on a
        // home tab that is shown.
        flow.waitFor("the home tab", () -> main.mMainFragment != null && main.mMainFragment.getView() != null);
        AppFlow.click(main, R.id.iv_search);
        return (MySearchMainActivity) flow.waitForNext();
    }

    static void search(MySearchMainActivity search, String text) {
        AppFlow.type(search, R.id.edt_search, text);
        // Typing alone does not start the query; the tests rely on the IME done action on
        // edtSearch to run it.
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static MySearchMainFragment results(MySearchMainActivity search) {
        // The tests read this fragment's type, adapter, recyclerView, emptyContent and
        // swipeToLoadLayout directly.
        return (MySearchMainFragment) search.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void theHomeSearchFindsCoursesOfEveryModuleByName() throws Exception {
        AppFlow flow = new AppFlow();
        MySearchMainActivity search = openSearch(flow);
        MySearchMainFragment list = results(search);
        // The results fragment starts with type 1, checked before any search runs.
        assertEquals(1, list.type);
        search(search, "守株待兔");
        // Waits for both the count of 3 and at least one laid-out child, so that the text read
        // next has rows to read.
        flow.waitFor("the hits", () -> list.adapter.getItemCount() == 3 && list.recyclerView.getChildCount() > 0);
        String shown = AppFlow.text(list.recyclerView);
        // A row reads as the course name, a line break, then its module, here 同步教材; the shown text
        // is the failure message.
        assertTrue(shown, shown.contains("守株待兔\n同步教材"));

        search(search, "静夜思");
        // The poem query is expected to give one hit, and the wait ends only once that row names
        // its module 唐诗宋词.
        flow.waitFor("the poem", () -> list.adapter.getItemCount() == 1 && AppFlow.text(list.recyclerView).contains("唐诗宋词"));
        assertTrue(AppFlow.text(list.recyclerView).contains("静夜思"));
        // a hit opens its course
        AppFlow.clickRow(list.recyclerView, 0, R.id.list_item);
        Activity course = flow.waitForNext();
        assertTrue(course instanceof TangShiSongCiListActivity);
        // The opened course activity carries the id extra course_tssc.
        assertEquals("course_tssc", course.getIntent().getStringExtra("id"));
    }

    @Test
    public void nothingFoundShowsTheEmptyViewAndDeleteClears() throws Exception {
        AppFlow flow = new AppFlow();
        MySearchMainActivity search = openSearch(flow);
        MySearchMainFragment list = results(search);
        search(search, "春");
        // A search with hits runs first, so the empty state that follows replaces a non-empty
        // list.
        flow.waitFor("the hits", () -> list.adapter.getItemCount() > 0);
        search(search, "没有这门课");
        flow.waitFor("the empty view", () -> list.emptyContent.getVisibility() == View.VISIBLE);
        // With nothing found, the list container is GONE while emptyContent is VISIBLE.
        assertEquals(View.GONE, list.swipeToLoadLayout.getVisibility());
        AppFlow.click(search, R.id.iv_delete);
        assertEquals("", search.edtSearch.getText().toString());
        // A single iv_delete click empties both the query box and the adapter, with no wait in
        // between.
        assertEquals(0, list.adapter.getItemCount());
    }
}
