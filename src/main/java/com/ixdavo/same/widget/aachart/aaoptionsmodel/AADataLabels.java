package com.ixdavo.same.widget.aachart.aaoptionsmodel;

/**
 * Data label options of a chart series. The series classes only hold and hand on an instance;
 * no option of it is read or set anywhere yet.
 */
public class AADataLabels {
}
