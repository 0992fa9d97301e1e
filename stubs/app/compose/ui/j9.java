// Stands in for Material 3's Typography under its renamed name: its styles in declaration order.
package app.compose.ui;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class j9 {
    public final TextStyle a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public j9(Typography t) {
        a = t.getDisplayLarge();
        b = t.getDisplayMedium();
        c = t.getDisplaySmall();
        d = t.getHeadlineLarge();
        e = t.getHeadlineMedium();
        f = t.getHeadlineSmall();
        g = t.getTitleLarge();
        h = t.getTitleMedium();
        i = t.getTitleSmall();
        j = t.getBodyLarge();
        k = t.getBodyMedium();
        l = t.getBodySmall();
        m = t.getLabelLarge();
        n = t.getLabelMedium();
        o = t.getLabelSmall();
        labelStyle = m;
        bodyStyle = j;
        smallStyle = l;
        headerStyle = h;
        body = j;
        label = m;
        headline = e;
    }

    public final TextStyle labelStyle;

    public final TextStyle bodyStyle, smallStyle, headerStyle;

    /** Readable names AppHelpers uses: bodyLarge, labelLarge, headlineMedium. */
    public final TextStyle body, label, headline;
}
