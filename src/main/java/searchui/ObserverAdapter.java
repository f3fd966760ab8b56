/*
 * Connects a LiveData observation to a Kotlin function: each value passed to onChanged goes
 * straight to block, and block's return value is discarded.
 */
package searchui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each LiveData value to block.
 */
public final class ObserverAdapter implements Observer<Object> {
    private final Function1<Object, ?> block;

    public ObserverAdapter(Function1<Object, ?> block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object value) {
        block.invoke(value);
    }
}
