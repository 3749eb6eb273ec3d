/*
 * Empty implementation of the recorded contract's Model; it adds no state or behavior.
 */
package com.hzy.projectmanager.function.instashot.model;

import com.hzy.projectmanager.function.instashot.contract.RecordedContract;

public class RecordedModel implements RecordedContract.Model
{
    
}
