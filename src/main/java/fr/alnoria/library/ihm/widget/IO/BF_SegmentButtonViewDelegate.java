/*
 * Callback told which tag a segment group now has selected.
 */
package fr.alnoria.library.ihm.widget.IO;

public interface BF_SegmentButtonViewDelegate {

    void changeSelection(Object selection);
}
