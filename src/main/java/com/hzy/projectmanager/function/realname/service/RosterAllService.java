package com.hzy.projectmanager.function.realname.service;

/**
 * Empty interface; no backend request is declared here.
 */
public interface RosterAllService {
}
