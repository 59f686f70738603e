/*
 * Callbacks that MoveToFile invokes when a move ends.
 */
package com.evvavo.breathspace.service.downloadservice;

public interface FileMoveListener {

    public void fileMoveSuccess();

    public void fileMoveFail();

}
