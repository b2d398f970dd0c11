/*
 * Logs in, opens the message centre by its route and checks the unread page against MainEndpoints.
 * The endpoint's read state is asked directly, so each check covers the server's record as well as
 * the list. One test opens a message and expects the details screen to start and the message to be
 * marked read. Another reads all through the title's right text and a confirming dialog. The last
 * destroys the centre and checks that delayed work on QdFragment's shared handler still runs.
 */
package com.taldabex.property.main;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.base.fragment.QdFragment;
import com.taldabex.property.main.activity.InformationDetailsActivity;
import com.taldabex.property.main.activity.MainInformationActivity;
import com.taldabex.property.main.bean.Record;
import com.taldabex.property.main.fragment.AlreadyReadFragment;
import com.taldabex.property.main.fragment.WaitReadFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.store.UserStore;
import stubserver.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre — unread and read lists, opening a message reads it, delete, read all. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MessageCentreTest extends MainTestBase {

    /**
     * Kept so that close() can pause and stop the centre; the handler test destroys it itself and
     * sets this to null so close() skips it.
     */
    private ActivityController<MainInformationActivity> controller;

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000005", "Start123!");        // Ma Tao: one unread message, 5201
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop();
    }

    MainInformationActivity open() {
        controller = MainTestSupport.open("/main/MainInformationActivity", MainInformationActivity.class);
        return controller.get();
    }

    static <F> F fragment(MainInformationActivity a, Class<F> type) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /**
     * Lists are compared by message id, which is what MainEndpoints is asked about.
     */
    static List<Long> ids(List<Record> records) {
        return records.stream().map(Record::getMessageId).collect(Collectors.toList());
    }

    @Test
    public void theUnreadListShowsTheUnreadMessagesAndOpeningOneReadsIt() {
        MainInformationActivity a = open();
        WaitReadFragment unread = fragment(a, WaitReadFragment.class);
        MainTestSupport.await("the unread list", () -> !unread.vm.getDataSource().isEmpty());
        List<Long> shown = ids(unread.vm.getDataSource());
        assertTrue(shown.toString(), shown.contains(5201L));
        // Every listed id must still be unread on the server, so the page shows no read message.
        for (Long id : shown) assertTrue(MainEndpoints.isUnread(id));

        RecyclerView list = MainTestSupport.views(unread.getView(), RecyclerView.class).get(0);
        // Lets the list lay out its rows, since findViewHolderForAdapterPosition returns null for
        // a position that has no bound row.
        MainTestSupport.settle();
        int at = shown.indexOf(5201L);
        assertEquals("Budget", ((TextView) list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.item_title)).getText().toString());
        tapWhereDrawn(list.findViewHolderForAdapterPosition(at).itemView);

        assertNotNull(MainTestSupport.awaitStarted(InformationDetailsActivity.class));
        // Both the server's read state and the unread list dropping the id are awaited, so the tap
        // has reached the server and the list has been refreshed.
        MainTestSupport.await("the message read", () -> !MainEndpoints.isUnread(5201L)
                && !ids(unread.vm.getDataSource()).contains(5201L));
    }

    @Test
    public void readAllEmptiesTheUnreadList() {
        // This second log-in replaces the session set up by session(), so the centre opens for
        // this user.
        MainTestSupport.loggedInAs("13800000003", "Passw0rd!");        // He Jun: one unread message, 5301 (5201 is read above)
        MainInformationActivity a = open();
        WaitReadFragment unread = fragment(a, WaitReadFragment.class);
        // The list's request is awaited by the end of its path, and the answer is then let settle,
        // so the list is loaded before all is read.
        MainTestSupport.await("the unread list loaded", () -> server.requests().stream().anyMatch(r -> r.endsWith("getCurrentUserMessagePageList")));
        MainTestSupport.settle();
        // The title's right text asks to read all, and the dialog's OK confirms it.
        tapWhereDrawn(a.baseTitleBinding.tvRightText);
        MainTestSupport.clickDialogButton("OK");
        MainTestSupport.await("all read", () -> unread.vm.getDataSource().isEmpty());
        assertFalse(MainEndpoints.isUnread(5301L));
    }

    @Test
    public void closingTheCentreLeavesWorkOthersPostedOnTheSharedHandler() {
        open();
        MainTestSupport.settle();
        boolean[] ran = {false};
        // A task posted with a delay on the static handler that fragments share; destroying the
        // centre must not remove it.
        QdFragment.HANDLER.postDelayed(() -> ran[0] = true, 500);
        controller.pause().stop().destroy();          // its fragments' views go
        controller = null;
        // Idling the main looper for one second passes the 500 ms delay, so the task runs unless
        // it was removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the other work ran", ran[0]);
    }
}
