// Stand-in for Compose's mutable state holder (also read as an int state): one value cell whose writes are announced.
package runtime;

public class MutableValueState implements ValueState {
    private Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** Stores the value and tells the global snapshot's write observers. */
    public void setValue(Object value) {
        this.value = value;
        b0.m_2.written(this);
    }

    public int getIntValue() {
        return ((Number) value).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
