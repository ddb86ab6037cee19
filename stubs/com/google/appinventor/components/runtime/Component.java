package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: the mark of everything that fires events. */
public interface Component {
}
