/*
 * Contract that EventRouter calls; dispatch returns whatever handle yields.
 */
package event;

/**
 * 事件处理器接口，所有业务事件处理器需要实现该接口。
 */
public interface EventHandler {

    boolean handle(EventContext context);
}
