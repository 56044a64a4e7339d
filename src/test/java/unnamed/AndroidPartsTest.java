/*
 * Robolectric tests for Android helpers: a back-gesture animator that scales a container and its
 * child, a saved state carrying a Bundle through a Parcel, a Handler factory whose messages are
 * asynchronous, a filter over screen stacks, and two static tables.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.swmansion.rnscreens.ScreenStackFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    @Test
    public void backProgressShrinksLaidOutContainerAndRestoreEndsAtOne() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(container.getContext());
        container.addView(child);
        BottomContainerBackAnimator animator = new BottomContainerBackAnimator(container);
        // Before any layout the container has zero width and height; full progress must still
        // leave its scale at 1.
        animator.applyBackProgress(1.0f);
        assertEquals(1.0f, container.getScaleX(), 0.0f);

        // Both maximum shrink distances scale with density: 48 dp across and 24 dp down.
        float density = container.getResources().getDisplayMetrics().density;
        assertEquals(48 * density, animator.maxScaleXDistance, 0.001f);
        assertEquals(24 * density, animator.maxScaleYDistance, 0.001f);
        container.layout(0, 0, 400, 200);
        child.layout(0, 50, 400, 100);
        animator.applyBackProgress(1.0f);
        // At density 1 this gives 1 - 48/400 = 0.88 across and 1 - 24/200 = 0.88 down.
        float scaleX = 1.0f - animator.maxScaleXDistance / 400;
        float scaleY = 1.0f - animator.maxScaleYDistance / 200;
        assertEquals(scaleX, container.getScaleX(), 0.0001f);
        assertEquals(scaleY, container.getScaleY(), 0.0001f);
        // Pivoting at the container's height, 200, makes it shrink toward its bottom edge.
        assertEquals(200.0f, container.getPivotY(), 0.0f);
        // The child's vertical scale is scaleX / scaleY, so its height shrinks by scaleY times
        // that, which is scaleX, the same as its width; its pivot of -50 sits at the container's
        // top, 50 pixels above the child.
        assertEquals(scaleX / scaleY, child.getScaleY(), 0.0001f);
        assertEquals(-50.0f, child.getPivotY(), 0.0f);

        AnimatorSet restore = animator.createRestoreAnimator();
        restore.start();
        // Ending right after starting jumps every animation to its final values, so the checks
        // below need no waiting.
        restore.end();
        assertEquals(1.0f, container.getScaleX(), 0.0f);
        assertEquals(1.0f, container.getScaleY(), 0.0f);
        assertEquals(1.0f, child.getScaleY(), 0.0f);
    }

    @Test
    public void bundleStateSurvivesParcel() {
        BundleState state = new BundleState(AbsSavedState.EMPTY_STATE);
        state.extras = new Bundle();
        state.extras.putString("query", "shoes");
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed, or reading would start where writing ended.
        parcel.setDataPosition(0);
        BundleState restored = BundleState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("shoes", restored.extras.getString("query"));
        // The super state must come back as the very EMPTY_STATE instance.
        assertSame(AbsSavedState.EMPTY_STATE, restored.superState);
    }

    @Test
    public void asyncHandlerSendsAsynchronousMessages() {
        Handler handler = HandlerFactory.createAsyncHandler(Looper.getMainLooper());
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
        // An asynchronous Handler sets the flag as a message is enqueued, so the check comes after
        // sendMessage.
        assertTrue(message.isAsynchronous());
        assertSame(Looper.getMainLooper(), handler.getLooper());
    }

    @Test
    public void stackFilterKeepsOthersThanCurrent() {
        ScreenStackHolder holder = new ScreenStackHolder();
        ScreenStackFragment top = new ScreenStackFragment(true);
        ScreenStackFragment shown = new ScreenStackFragment(true);
        holder.current = top;
        // Mode 0 drops the holder's current fragment and the one built with false.
        assertEquals(List.of(shown), filter(new StackFilter(0, holder), List.of(top, shown, new ScreenStackFragment(false))));

        ScreenRecord first = new ScreenRecord() { };
        ScreenRecord second = new ScreenRecord() { };
        holder.current = first;
        assertEquals(List.of(second), filter(new StackFilter(1, holder), List.of(first, second)));
    }

    private static List<Object> filter(StackFilter filter, List<?> items) {
        List<Object> kept = new ArrayList<>();
        for (Object item : items) {
            // invoke returns Object; the cast and unboxing throw unless it yields a Boolean.
            if ((Boolean) filter.invoke(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    @Test
    public void staticTablesHoldTheirValues() {
        assertArrayEquals(new int[] {1, 2, 3, 4}, ImageResizeModeSwitchMap.$SwitchMap$expo$modules$updates$reloadscreen$ImageResizeMode);
        assertSame(Bytes.EMPTY, JavaType.BYTE_STRING.defaultValue);
    }
}
