package garteto.answers;

import garteto.events.EventHandler;

/**
 * Declares nothing of its own; it only binds EventHandler to Event.
 */
public class EventCallback implements EventHandler<Event> {}
