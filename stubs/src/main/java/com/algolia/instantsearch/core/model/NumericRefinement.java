// Stand-in for com.algolia.instantsearch.core.model.NumericRefinement (InstantSearch Android v1).
// The real library isn't served here; a numeric filter such as "dob<=123.000000".
package com.algolia.instantsearch.core.model;

import java.util.Locale;

public class NumericRefinement {
    // Operators by index: 0 <, 1 <=, 2 =, 3 !=, 4 >=, 5 >.
    private static final String[] SYMBOLS = {"<", "<=", "=", "!=", ">=", ">"};

    public final String attribute;
    public final int operator;
    public final double value;

    public NumericRefinement(String attribute, int operator, double value) {
        if (operator < 0 || operator >= SYMBOLS.length) {
            throw new IllegalArgumentException("Unknown operator " + operator);
        }
        this.attribute = attribute;
        this.operator = operator;
        this.value = value;
    }

    public NumericRefinement(String attribute, int operator, long value) {
        this(attribute, operator, (double) value);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s%s%f", attribute, SYMBOLS[operator], value);
    }
}
