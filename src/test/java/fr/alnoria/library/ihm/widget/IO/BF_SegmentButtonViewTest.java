/*
 * Checks that two BF_SegmentButtonView segments, each given the other as neighbour, act as one
 * group. Clicking one selects it and its text, deselects the other, and passes its tag to the
 * shared delegate.
 */
package fr.alnoria.library.ihm.widget.IO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alnoria.campingcarnews.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BF_SegmentButtonViewTest {

	@Test
	public void unClicSelectionneLeSegmentEfaceSesVoisinsEtPrevientLeDelegue() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<Object> selections = new ArrayList<>();
		// The delegate records each tag it receives, in order.
		BF_SegmentButtonViewDelegate delegue = selections::add;
		BF_SegmentButtonView jour = new BF_SegmentButtonView(activity);
		BF_SegmentButtonView semaine = new BF_SegmentButtonView(activity);
		jour.setTag("jour");
		semaine.setTag("semaine");
		// Each segment is given the other as its neighbour, so the link is made in both
		// directions.
		jour.addSegment("Jour", delegue, semaine);
		semaine.addSegment("Semaine", delegue, jour);
		assertEquals("Jour", ((TextView) jour.findViewById(R.id.segmented_button_text)).getText().toString());
		// Before any click, getSelected returns 0 instead of a tag.
		assertEquals(0, jour.getSelected());

		semaine.performClick();
		assertTrue(semaine.isSelected());
		assertTrue(semaine.findViewById(R.id.segmented_button_text).isSelected());
		// The neighbour also reports the clicked segment's tag, so the whole group shares one
		// selection.
		assertEquals("semaine", jour.getSelected());
		jour.performClick();
		assertTrue(jour.isSelected());
		assertFalse(semaine.isSelected());
		// One delegate call per click, in click order.
		assertEquals("[semaine, jour]", selections.toString());
	}
}
