package app.operand;

/**
 * One operand of an expression: an int (type 1), a float (type 2), a string (type 3) or an
 * object (type 4).
 */
public class AdTarget {

    public static final int TYPE_INT = 1;
    public static final int TYPE_FLOAT = 2;
    public static final int TYPE_STRING = 3;
    public static final int TYPE_OBJECT = 4;

    /**
     * Ranges from 1 to 4; the executors key their dispatch on it.
     */
    public int type;
    private int count;
    private float value;
    private String text;
    private Object object;

    public void setIntValue(int count) {
        type = TYPE_INT;
        this.count = count;
    }

    /**
     * Each setter changes the type but leaves the other fields, so getters for other types return
     * stale values.
     */
    public void setValue(float value) {
        type = TYPE_FLOAT;
        this.value = value;
    }

    public void setStringValue(String text) {
        type = TYPE_STRING;
        this.text = text;
    }

    public int getCount() {
        return count;
    }

    public float getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Takes the other operand's type and value.
     */
    public void setNext(AdTarget other) {
        // Copies every field; the string and the object are shared, not duplicated.
        type = other.type;
        count = other.count;
        value = other.value;
        text = other.text;
        object = other.object;
    }
}
