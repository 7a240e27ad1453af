// Stand-in for the process server's human task manager delegate (outside code).
package com.ibm.task.api;

public interface HumanTaskManagerDelegate {
}
