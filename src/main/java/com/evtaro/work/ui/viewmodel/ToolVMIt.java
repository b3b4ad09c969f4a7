/*
 * Lets a tool view model be handed the shared CodeCreateVM.
 */
package com.evtaro.work.ui.viewmodel;

public interface ToolVMIt {

    void setCodeCreateVM(CodeCreateVM codeCreateVM);
}
