package com.solnero.asn1j.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes each event on to the handlers added to it, in the order they were added.
 */
public class Asn1EventDispatcher implements Asn1NamedEventHandler {
    private final List<Asn1NamedEventHandler> handlers = new ArrayList<>();

    public void addEventHandler(Asn1NamedEventHandler handler) {
        handlers.add(handler);
    }

    public void startElement(String name, int index) {
        for (Asn1NamedEventHandler handler : handlers) handler.startElement(name, index);
    }

    public void endElement(String name, int index) {
        for (Asn1NamedEventHandler handler : handlers) handler.endElement(name, index);
    }
}
