/*
 * Base class that forwards input, resize and lifecycle events from public final entry points to
 * protected hooks that a subclass overrides, and each hook does nothing by default. The setVisible
 * and notifyPaint methods do nothing here, and the screen size comes from Viewport.
 */
package graphics;

public abstract class Renderer extends Viewport {
    protected Renderer() {
    }

    protected void onInit() {
    }

    protected void onKeyDown(int keyCode) {
    }

    protected void onSizeChanged(int width, int height) {
    }

    public void setVisible(boolean visible) {
    }

    protected void onKeyUp(int keyCode) {
    }

    protected void onPointerDown(int x, int y) {
    }

    /**
     * Because the entry point is final, a subclass changes key handling only by overriding
     * onKeyDown.
     */
    public final void keyDown(int keyCode) {
        onKeyDown(keyCode);
    }

    protected void onPointerUp(int x, int y) {
    }

    public final void keyUp(int keyCode) {
        onKeyUp(keyCode);
    }

    protected void onPointerDrag(int x, int y) {
    }

    public final void sizeChanged(int width, int height) {
        onSizeChanged(width, height);
    }

    public final void pointerDown(int x, int y) {
        onPointerDown(x, y);
    }

    public final void notifyPaint() {
    }

    public final void pointerDrag(int x, int y) {
        onPointerDrag(x, y);
    }

    public final void init() {
        onInit();
    }

    public final void pointerUp(int x, int y) {
        onPointerUp(x, y);
    }
}
