/*
 * A non-instantiable entry point whose init does nothing, so calling it any number of times has no
 * effect.
 */
package adapter.gdt;

/**
 * 适配器初始化入口
 */
public final class AdapterInit {

    private AdapterInit() {
    }

    /**
     * 空实现
     */
    public static void init() {
    }
}
