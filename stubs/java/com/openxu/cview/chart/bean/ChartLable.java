package com.openxu.cview.chart.bean;

/**
 * Stand-in for the openxu chart library's ChartLable (com.openxu, not served here): a tag text with its size and colour.
 */
public class ChartLable {

    private final String text;
    private final int textSize;
    private final int color;

    public ChartLable(String text, int textSize, int color) {
        this.text = text;
        this.textSize = textSize;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getColor() {
        return color;
    }
}
