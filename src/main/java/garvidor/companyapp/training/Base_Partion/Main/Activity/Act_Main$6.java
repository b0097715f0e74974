/*
 * Gives positions that Act_Main.isHorizentalView accepts two grid spans, and every other position
 * one.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

class Act_Main$6 extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return Act_Main.isHorizentalView(position) ? 2 : 1;
    }
}
