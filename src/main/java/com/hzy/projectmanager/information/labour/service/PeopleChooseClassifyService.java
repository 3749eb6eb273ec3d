/*
 * Declares no methods, so implementing or injecting it adds no behavior.
 */
package com.hzy.projectmanager.information.labour.service;

public interface PeopleChooseClassifyService {
}
