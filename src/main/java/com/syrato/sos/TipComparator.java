/*
 * Orders CoachingTip objects by their own compareTo. The raw Comparator casts both arguments, so
 * any other type throws ClassCastException.
 */
package com.syrato.sos;

import java.util.Comparator;

class TipComparator implements Comparator {
    final CoachingStatements statements;

    TipComparator(CoachingStatements statements) {
        this.statements = statements;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareTips((CoachingTip) lhs, (CoachingTip) rhs);
    }

    public int compareTips(CoachingTip tip1, CoachingTip tip2) {
        return tip1.compareTo(tip2);
    }
}
