/*
 * Robolectric tests of the phone book's search screen, each run signed in and with no saved search
 * history. openSearch reaches the screen by executing the phone book's title-bar right icon
 * command, search types a key and fires the keyboard's search action, and historyKeys reads the
 * keys the view model holds. The tests check the request the search sends, the result and empty
 * states, that a blank key sends nothing, how the history caps and de-duplicates keys, that it is
 * kept in MMKV under save_book_search_key, and that clearing it removes that key.
 */
package com.taldabex.property.phonebook;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.base.constant.ViewStatus;
import com.taldabex.property.mine.MineTestSupport;
import com.taldabex.property.phonebook.activity.PersonInfoActivity;
import com.taldabex.property.phonebook.activity.PhoneBookActivity;
import com.taldabex.property.phonebook.activity.PhoneBookSearchActivity;
import com.taldabex.property.phonebook.bean.PhoneBookRes;
import com.taldabex.property.phonebook.bean.SearchHistory;
import com.taldabex.property.phonebook.databinding.BookItemEmployeeBinding;
import com.taldabex.property.testing.AppTestBase;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Looking a colleague up by name: the phone book's search, its history, and the rules they keep. */
public class PhoneBookSearchTest extends AppTestBase {

    @Before
    public void signedInWithoutHistory() {
        MineTestSupport.startLibraries();
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        // The history is stored in MMKV under this key, which outlives any one screen, so removing
        // it gives each test an empty history.
        MMKV.defaultMMKV().removeValueForKey("save_book_search_key");
    }

    /** The search screen as a user reaches it: the search icon in the phone book's title bar. */
    static PhoneBookSearchActivity openSearch() {
        PhoneBookActivity book = MineTestSupport.openRoute("/phonebook/PhoneBookActivity", PhoneBookActivity.class);
        // The icon's command is executed directly, as a tap on the search icon would. The started
        // intent is then checked to target the search screen before that screen is opened.
        book.toolbarViewModel.rightIconCommand.executeAction();
        Intent next = MineTestSupport.started(book, PhoneBookSearchActivity.class);
        return MineTestSupport.open(next, PhoneBookSearchActivity.class);
    }

    static void search(PhoneBookSearchActivity screen, String key) {
        screen.getBinding().etSearch.setText(key);
        // The search runs on the keyboard's search action, so the text is set first and the action
        // fired after it.
        screen.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static List<String> historyKeys(PhoneBookSearchActivity screen) {
        List<String> out = new ArrayList<>();
        for (SearchHistory h : screen.vm.getSearchHistoryList()) out.add(h.getSearchKey());
        return out;
    }

    @Test
    public void searchByNameShowsTheColleagueAndOpensTheirCard() {
        PhoneBookSearchActivity screen = openSearch();
        // Marks the request count, so the check below looks only at requests this search caused.
        int asked = server.requests().size();
        search(screen, "wang");
        // The answer is applied on the main thread, so the test runs that thread until a result
        // row appears.
        MineTestSupport.await("the search result", () -> !screen.vm.getSearchAdapterList().isEmpty());

        assertTrue(server.requests().subList(asked, server.requests().size()).contains("GET /qdp2-housekeeper/v1/api/address/search"));
        assertEquals(1, screen.vm.getSearchAdapterList().size());
        PhoneBookRes.EmpListBean found = (PhoneBookRes.EmpListBean) screen.vm.getSearchAdapterList().get(0);
        assertEquals("Wang Fang", found.getName());
        assertEquals(Boolean.TRUE, screen.vm.getSearchResultVisible().get());
        assertEquals(Boolean.FALSE, screen.vm.getSearchLayoutVisible().get());
        // The searched key is recorded in the history exactly once.
        assertEquals(List.of("wang"), historyKeys(screen));
        assertTrue(MMKV.defaultMMKV().decodeString("save_book_search_key").contains("wang"));

        // Idles the main looper so the RecyclerView lays out its row views before the first child
        // is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewDataBinding row = DataBindingUtil.getBinding(screen.getBinding().rvSearchResults.getChildAt(0));
        tapWhereDrawn(((BookItemEmployeeBinding) row).bookItemContainer);
        Intent card = MineTestSupport.started(screen, PersonInfoActivity.class);
        // The card is opened with the employee id e2001 under intent_string_key.
        assertEquals("e2001", card.getStringExtra("intent_string_key"));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() {
        PhoneBookSearchActivity screen = openSearch();
        search(screen, "nobody-here");
        // The empty bean is set when the answer arrives, so waiting for it to be non-null waits
        // for the answer.
        MineTestSupport.await("the empty result", () -> screen.vm.getObservableEmptyBean().get() != null);
        assertTrue(screen.vm.getObservableEmptyBean().get().getEmptyLayoutVisible());
        assertTrue(screen.vm.getSearchAdapterList().isEmpty());
    }

    @Test
    public void aBlankKeyAsksTheServerNothing() {
        PhoneBookSearchActivity screen = openSearch();
        int asked = server.requests().size();
        search(screen, "   ");
        // No answer is expected, so there is nothing to wait for. The test runs the main thread
        // for 300 ms, then checks that the request count is unchanged and that no key was saved.
        MineTestSupport.runFor(java.time.Duration.ofMillis(300));
        assertEquals(asked, server.requests().size());
        assertTrue(historyKeys(screen).isEmpty());
    }

    @Test
    public void theHistoryKeepsTheLatestEightKeysOnceEach() {
        PhoneBookSearchActivity screen = openSearch();
        // Worked example: ten searches with a cap of eight. After k1 to k9, k1 is dropped, leaving
        // k2 to k9. The repeated k3 then leaves its old place and moves to the end, giving k2, k4
        // to k9, k3.
        for (String key : List.of("k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k3")) {
            int before = server.requests().size();
            search(screen, key);
            // Waits for both a new request and SHOW_CONTENT, so each answer is in before the next
            // key is typed.
            MineTestSupport.await("the answer for " + key, () -> server.requests().size() > before
                    && screen.vm.loadEvent.getValue() == ViewStatus.SHOW_CONTENT);
        }
        assertEquals(List.of("k2", "k4", "k5", "k6", "k7", "k8", "k9", "k3"), historyKeys(screen));

        // the saved history is what the next visit shows
        PhoneBookSearchActivity again = openSearch();
        // A new screen reads the stored history, so it must list the same keys in the same order.
        assertEquals(historyKeys(screen), historyKeys(again));
    }

    @Test
    public void deletingTheHistoryForgetsIt() {
        PhoneBookSearchActivity screen = openSearch();
        search(screen, "lin");
        MineTestSupport.await("the search result", () -> !screen.vm.getSearchAdapterList().isEmpty());
        PhoneBookSearchActivity again = openSearch();                 // the history shows on the next visit
        // Taps the clean icon on the second screen, which loaded "lin" from storage.
        tapWhereDrawn(again.getBinding().ivSearchHistoryClean);
        assertTrue(historyKeys(again).isEmpty());
        // Clearing removes the stored key altogether rather than saving an empty list.
        assertNull(MMKV.defaultMMKV().decodeString("save_book_search_key"));
        assertFalse(historyKeys(openSearch()).contains("lin"));
    }
}
