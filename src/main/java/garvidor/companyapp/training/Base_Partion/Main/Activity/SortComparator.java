/*
 * Raw Comparator that casts both arguments to Act_Main.SortViewData and lets
 * Act_Main.compareSortViewData decide their order; any other argument type throws
 * ClassCastException.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import java.util.Comparator;

/**
 * Comparator for Act_Main.SortViewData entries.
 * Delegates to Act_Main.compareSortViewData().
 */
public final class SortComparator implements Comparator {
    @Override public final int compare(Object lhs, Object rhs) {
        return Act_Main.compareSortViewData(
                (Act_Main.SortViewData) lhs, (Act_Main.SortViewData) rhs);
    }
}
