// Stand-in for the host framework's service base class.
package com.tuya.smart.api.service;

public abstract class MicroService {
}
