package com.ixdavo.same.widget.aachart.aaoptionsmodel;

public class AASpline {
    /**
     * @brief Options for the series data labels, appearing next to each data
     * point.
     */
    public AADataLabels dataLabels;
    /**
     * Sets the labels and returns this same object so setter calls can be chained.
     */
    public AASpline dataLabels(AADataLabels prop){
        dataLabels = prop;
        return this;
    }

}
