package event;

/**
 * 处理 EventContext 的处理器接口。
 */
public interface ActionHandler {

    /**
     * Returns true when the context was handled.
     */
    boolean handle(EventContext context);
}
