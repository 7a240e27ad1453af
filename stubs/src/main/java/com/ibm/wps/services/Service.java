// Stand-in for the portal server's base class of its services.
package com.ibm.wps.services;

public abstract class Service {
}
