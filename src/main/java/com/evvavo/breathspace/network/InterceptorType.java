/*
 * Two modes, AUTH and DEFAULT, that RequestInterceptor receives when it is built.
 */
package com.evvavo.breathspace.network;

public enum InterceptorType {
    AUTH(), DEFAULT;
}
