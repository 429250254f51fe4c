package com.velsanix.mall.event;

/**
 * Posted on EventBus when an address is deleted from the address book; id is that address's id.
 */
public class AddressDeleteEvent {
    private String id;

    public AddressDeleteEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
