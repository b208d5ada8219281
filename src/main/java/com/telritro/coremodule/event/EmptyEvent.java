package com.telritro.coremodule.event;

/**
 * An event that carries nothing. The base activities and fragments subscribe to it so that
 * EventBus accepts their registration even when a subclass declares no subscriber of its own.
 */
public class EmptyEvent {
}
