package com.evvavo.breathspace.network;

import java.io.IOException;

/**
 * Signals when there is a connection error
 */
public class ConnectionException extends IOException {

}
