/*
 * Builds five a_2 holders once, when the class is first used. Each pairs a fixed int key with
 * content taken from DatePickerContent or DialogButtonContent.
 */
package app.ui2;

import g2.a_2;

public abstract class ComposableCache {
    public static final a_2 datePickerSlot;
    public static final a_2 dateFormatSlot;
    public static final a_2 dateRangeSlot;
    public static final a_2 firstOptionSlot;
    public static final a_2 secondOptionSlot;

    static {
        DatePickerContent datePickerContent = DatePickerContent.datePicker;
        datePickerSlot = new a_2(1884794258, datePickerContent, false);
        DatePickerContent datePickerContent2 = DatePickerContent.dateFormatHint;
        dateFormatSlot = new a_2(956958213, datePickerContent2, false);
        DatePickerContent datePickerContent3 = DatePickerContent.dateRangeTitle;
        dateRangeSlot = new a_2(-295140094, datePickerContent3, false);
        // firstOptionSlot wraps the cancel content and secondOptionSlot the OK content;
        // ActionButtonContent uses the second for kind 1 and the first for kinds other than 0 and
        // 1.
        Object dialogButtonContent = DialogButtonContent.INSTANCE.getCancelButton();
        firstOptionSlot = new a_2(-1661952483, dialogButtonContent, false);
        Object dialogButtonContent2 = DialogButtonContent.INSTANCE.getOkButton();
        secondOptionSlot = new a_2(-1714750906, dialogButtonContent2, false);
    }
}
