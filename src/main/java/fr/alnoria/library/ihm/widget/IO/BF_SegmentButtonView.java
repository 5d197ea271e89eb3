/*
 * A tappable segment of a segmented button group, inflated from the segmented_button layout. Each
 * segment keeps its own list of peer segments and a delegate, filled by addSegment. Tapping a
 * segment clears the selected state of every listed peer, selects itself and reports its tag to
 * the delegate. getSelected answers with this segment's tag if it is selected, otherwise with the
 * first selected peer's tag.
 */
package fr.alnoria.library.ihm.widget.IO;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.alnoria.library.R;

import java.util.ArrayList;
import java.util.List;

public class BF_SegmentButtonView extends LinearLayout {

    private LinearLayout layoutItem;
    /**
     * Peers of this segment. select only clears these, so each segment needs the other segments
     * added to its own list for the group to have a single selection.
     */
    private List<BF_SegmentButtonView> mBtns = null;
    private BF_SegmentButtonViewDelegate mDelegate;

    public BF_SegmentButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.loadView();
    }

    public BF_SegmentButtonView(Context context) {
        super(context);

        this.loadView();
    }

    public void loadView() {

        LayoutInflater inflater = LayoutInflater.from(this.getContext());

        layoutItem = (LinearLayout) inflater.inflate(R.layout.segmented_button, this, true);

        this.requestLayout();

        mBtns = new ArrayList<BF_SegmentButtonView>();

        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select();
            }
        });
    }

    public void addSegment(BF_SegmentButtonViewDelegate delegate, BF_SegmentButtonView newBtn) {

        mBtns.add(newBtn);
        // Each call replaces the delegate, so the one passed last is the one notified.
        mDelegate = delegate;
    }


    /**
     * Also sets this segment's label, read from the text view inside the inflated layout.
     */
    public void addSegment(String name, BF_SegmentButtonViewDelegate delegate, BF_SegmentButtonView newBtn ) {

        mBtns.add(newBtn);
        mDelegate = delegate;
        TextView textView = (TextView)layoutItem.findViewById(R.id.segmented_button_text);
        textView.setText(name);
    }

    public Object getSelected() {

        if (!this.isSelected()) {
            for (BF_SegmentButtonView btn:mBtns) {

                if (btn.isSelected()) return btn.getTag();
            }

            // No segment is selected
            return 0;
        }

        return this.getTag();
    }

    private void select() {

        for (BF_SegmentButtonView btn:mBtns) {
            btn.setSelected(false);
            btn.requestLayout();
        }

        this.setSelected(true);
        this.requestLayout();

        // This segment was just selected, so getSelected returns its own tag here.
        if (mDelegate != null) mDelegate.changeSelection(this.getSelected());
    }
}
