/*
 * Callback contract for an update's start, its progress rate, and its success or failure.
 */
package com.pelbetec.library_base.updateapp;

public interface UpdateProgressListener {


    void start();

    void update(int rate);

    void success();

    void error();


}
