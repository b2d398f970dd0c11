/*
 * Robolectric walk through the company phone book's org tree, down to one colleague's contact card
 * and a call. Each opened org level is a PhoneBookFragment in the activity, and the list on screen
 * is the refreshList of the last one. Rows are read through their data bindings as "org name" or
 * "emp name" strings. awaitRows runs the main thread until that list shows exactly the expected
 * rows. The test opens two org levels, opens an employee's card, checks the masked phone and the
 * dial intent, and finally goes back one level.
 */
package com.taldabex.property.phonebook;

import android.content.Intent;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.mine.MineTestSupport;
import com.taldabex.property.phonebook.activity.PersonInfoActivity;
import com.taldabex.property.phonebook.activity.PhoneBookActivity;
import com.taldabex.property.phonebook.databinding.BookItemEmployeeBinding;
import com.taldabex.property.phonebook.databinding.BookItemOrgBinding;
import com.taldabex.property.phonebook.fragment.PhoneBookFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Look up a colleague in the company phone book (org tree) and call them. */
public class PhoneBookTest extends AppTestBase {

    @Before
    public void signedIn() {
        MineTestSupport.startLibraries();
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
    }

    /** The list of the fragment shown last in the phone book's container. */
    static RecyclerView shownList(PhoneBookActivity screen) {
        List<PhoneBookFragment> levels = levels(screen);
        // Takes the last PhoneBookFragment the fragment manager lists as the level now shown.
        return levels.get(levels.size() - 1).getBinding().refreshList;
    }

    /** The org levels opened so far, top first (one PhoneBookFragment each). */
    static List<PhoneBookFragment> levels(PhoneBookActivity screen) {
        List<PhoneBookFragment> out = new ArrayList<>();
        // Fragments of other classes are skipped, so only org levels count.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof PhoneBookFragment) out.add((PhoneBookFragment) f);
        return out;
    }

    /** The item bindings the list shows now. */
    static List<ViewDataBinding> rows(RecyclerView list) {
        // Idles the main looper so pending layout is done. Only laid-out child views are read, not
        // the adapter's whole list.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<ViewDataBinding> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(DataBindingUtil.getBinding(list.getChildAt(i)));
        return out;
    }

    /** Runs the main thread until the phone book shows these rows. */
    static void awaitRows(PhoneBookActivity book, List<String> expected) {
        try {
            MineTestSupport.await("rows " + expected, () -> {
                RecyclerView list = shownList(book);
                // Checks the adapter's item count as well as the visible rows, so a list with
                // extra rows off screen does not pass.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == expected.size()
                        && expected.equals(names(rows(list)));
            });
        } catch (AssertionError e) {
            // Rethrows with the rows actually shown, which says more than the plain timeout
            // message.
            throw new AssertionError("the phone book shows " + names(rows(shownList(book))) + ", not " + expected);
        }
    }

    static List<String> names(List<ViewDataBinding> rows) {
        List<String> out = new ArrayList<>();
        for (ViewDataBinding b : rows) {
            // Applies pending bindings so the text views hold the bound names before they are
            // read.
            b.executePendingBindings();
            // Any row that is not an org binding is cast as an employee binding.
            if (b instanceof BookItemOrgBinding) out.add("org " + ((BookItemOrgBinding) b).tvOrgName.getText());
            else out.add("emp " + ((BookItemEmployeeBinding) b).tvOrgName.getText());
        }
        return out;
    }

    static ViewDataBinding row(RecyclerView list, String name) {
        for (ViewDataBinding b : rows(list)) {
            b.executePendingBindings();
            CharSequence shown = b instanceof BookItemOrgBinding ? ((BookItemOrgBinding) b).tvOrgName.getText()
                    : ((BookItemEmployeeBinding) b).tvOrgName.getText();
            // contentEquals compares the String with the view's CharSequence text. The first
            // matching row wins.
            if (name.contentEquals(shown)) return b;
        }
        throw new AssertionError("no row " + name + " in " + names(rows(list)));
    }

    @Test
    public void findAColleagueThroughTheOrgTreeAndCallThem() {
        // Grants CALL_PHONE to the test application before the call button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        PhoneBookActivity book = MineTestSupport.openRoute("/phonebook/PhoneBookActivity", PhoneBookActivity.class);

        awaitRows(book, List.of("org Head office", "org Green Park project"));

        // an org opens its level in the same place; back returns to the level above
        tapWhereDrawn(((BookItemOrgBinding) row(shownList(book), "Green Park project")).bookItemContainer);
        awaitRows(book, List.of("org Security", "org Cleaning"));
        // The title shows the org's name with a count in parentheses right after it, with no
        // space.
        MineTestSupport.await("the title with the count", () -> "Green Park project(4)".equals(book.toolbarViewModel.title.get()));

        tapWhereDrawn(((BookItemOrgBinding) row(shownList(book), "Security")).bookItemContainer);
        awaitRows(book, List.of("emp He Jun", "emp Wang Fang", "emp Chen Gang"));

        tapWhereDrawn(((BookItemEmployeeBinding) row(shownList(book), "Wang Fang")).bookItemContainer);
        Intent card = MineTestSupport.started(book, PersonInfoActivity.class);
        assertEquals("e2001", card.getStringExtra("intent_string_key"));

        PersonInfoActivity person = MineTestSupport.open(card, PersonInfoActivity.class);
        MineTestSupport.await("the contact card", () -> person.vm.getPersonInfo() != null);
        // Applies pending bindings so userName shows the loaded person before it is read.
        person.getBinding().executePendingBindings();
        assertEquals("Wang Fang", person.getBinding().userName.getText().toString());
        // The label joins the org path and the entry's role with slashes.
        assertEquals("Green Park project/Security/Guard leader", person.vm.getLabelText().get());
        // Worked example: 13900000011 is shown as 139*****011, with the first three and last three
        // digits kept and the five between replaced by stars.
        assertEquals("139*****011", person.vm.getDisplayPhone().get());

        tapWhereDrawn(MineTestSupport.textView(person.getWindow().getDecorView(), person.getString(R.string.book_call)));
        Intent dial = shadowOf(person.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the full, unmasked number. ACTION_DIAL opens the dialer without
        // placing the call.
        assertEquals(Uri.parse("tel:13900000011"), dial.getData());

        // Back on the phone book leaves the Security level and shows Green Park project's level
        // again.
        book.onBackPressed();
        awaitRows(book, List.of("org Security", "org Cleaning"));
    }
}
