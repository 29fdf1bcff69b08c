/*
 * Immutable label and detail pair for the options spinner, Serializable so that a list of them can
 * be passed as an Intent extra.
 */
package com.allmodulelib.model;

import java.io.Serializable;

/**
 * One choice of an options spinner.
 */
public class OptionItem implements Serializable {
    private final String label;
    private final String detail;

    public OptionItem(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }
}
