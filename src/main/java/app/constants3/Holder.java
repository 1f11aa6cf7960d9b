/*
 * Mutable pair of input text and the int parsed from it.
 */
package app.constants3;

public class Holder {

    public String text;
    public int value;

    public Holder(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
