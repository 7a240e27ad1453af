package com.ibm.portal.state;

/** A state holder whose state can be changed. */
public interface StateHolderController extends StateHolder {
}
