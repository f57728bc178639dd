package com.norrovia.pv.utils;

import java.io.Serializable;

public class SingleTonClass implements Serializable {
    // Private constructor prevents instantiation from other classes.

    private SingleTonClass() {

        // Blocks a second instance created by reflection once the singleton exists.
        if (sSoleInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }


    /**
     * SingleObject is returned only if instance has already been created otherwise new instance is created and returned.
     *
     * @return SingleObject instance
     */

    public static SingleTonClass getInstance() {
        // Double-checked locking. The volatile field ensures other threads see a fully built
        // instance.
        if (sSoleInstance == null) { //if there is no instance available... create new one
            synchronized (SingleTonClass.class) {
                if (sSoleInstance == null) sSoleInstance = new SingleTonClass();
            }
        }

        return sSoleInstance;
    }


    public boolean liteModeStatus = false;

    //Make singleton from serialize and deserialize operation.
    protected SingleTonClass readResolve() {

        // Deserialization yields the existing instance, so state carried in the stream, such as
        // liteModeStatus, is dropped.
        return getInstance();

    }

    public boolean isLiteModeStatus() {
        return false;
    }

    public void setLiteModeStatus(boolean liteModeStatus) {
        this.liteModeStatus = liteModeStatus;
    }

    /**
     * Static member holds only one instance of the SingleObject class.
     */
    private static volatile SingleTonClass sSoleInstance;


}
