/*
 * Immutable key description for the keypad: whether the key shows a text label or an icon, the
 * icon's drawable id, the label, and the zero-argument action run on tap. Equality and hashing
 * combine all four fields, and toString prints them under the name ItemBean.
 */
package app.lock;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeypadItem {

    public final Function0<Unit> click;
    public final boolean isText;
    public final int res;
    public final String text;

    /**
     * Example: digits pass (false, 0, "1", action, 3), and mask 3 sets bits 1 and 2, giving isText
     * true and res -1 while keeping text "1". Clear and delete pass mask 4, which keeps isText
     * false and their drawable but turns null text into "".
     */
    public KeypadItem(boolean isText, int res, String text, Function0 click, int defaultsMask) {
        // Set bits of defaultsMask replace arguments with defaults: 1 isText, 2 res, 4 text
        if ((defaultsMask & 1) != 0) {
            isText = true;
        }
        if ((defaultsMask & 2) != 0) {
            res = -1;
        }
        if ((defaultsMask & 4) != 0) {
            text = "";
        }

        this.isText = isText;
        this.res = res;
        this.text = text;
        this.click = click;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof KeypadItem) && this.isText == ((KeypadItem) obj).isText && this.res == ((KeypadItem) obj).res && Objects.equals(this.text, ((KeypadItem) obj).text) && Objects.equals(this.click, ((KeypadItem) obj).click);
    }

    @Override
    public int hashCode() {
        int textFlag = this.isText ? 1 : 0;
        // For a text key with res -1 this gives (1*31 - 1)*31 = 930.
        int prefix = (textFlag * 31 + this.res) * 31;
        // text and click are dereferenced here, so an item built with null text and without mask
        // bit 4 would throw.
        int mixed = (prefix + this.text.hashCode()) * 31;
        return this.click.hashCode() + mixed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemBean(isText=");
        sb.append(this.isText);
        sb.append(", res=");
        sb.append(this.res);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", click=");
        sb.append(this.click);
        sb.append(')');
        return sb.toString();
    }
}
