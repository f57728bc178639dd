package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** Job 17: News shots, a stack of cards of the latest stories: swipe to the next, tap to read; read ones go last. */
public class NewsShotsTest extends AppTest {

    @Test
    public void swipeToTheNextCardAndReadIt() {
        shots();
        assertTrue(device.texts().toString(), device.texts().contains("39 ರಲ್ಲಿ 1"));
        assertEquals("Heavy rain floods low-lying areas of Bengaluru", topCard());

        device.drag("cardNewsShots", 0, -300);
        assertTrue(device.texts().contains("39 ರಲ್ಲಿ 2"));
        assertEquals("Monsoon reaches most of the country ahead of schedule", topCard());

        device.click("Read more");
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        assertTrue(device.texts().contains("Monsoon reaches most of the country ahead of schedule"));
    }

    /** The rule: a read card's story id is remembered, and the next time the cards come the read ones are last. */
    @Test
    public void readCardsGoLastNextTime() {
        shots();
        device.click("Read more");
        assertEquals(Collections.singleton("c0a8f2e4-0000-4000-8000-000000000001"), RuntimeEnvironment.getApplication()
                .getSharedPreferences("ReadIds", Context.MODE_PRIVATE).getStringSet("ids", null));
        device.close();

        shots();
        assertEquals("Monsoon reaches most of the country ahead of schedule", topCard());
    }

    private void shots() {
        HomeFeedTest.home(device);
        device.click("ಚಿಟಿಕೆ ಸುದ್ದಿ");
    }

    /** The headline of the card on top of the stack (its last child). */
    private String topCard() {
        androidx.recyclerview.widget.RecyclerView stack = (androidx.recyclerview.widget.RecyclerView) device.find("cardNewsShots");
        View top = stack.getChildAt(stack.getChildCount() - 1);
        List<String> texts = Feed.texts(top);
        return texts.get(1);
    }
}
