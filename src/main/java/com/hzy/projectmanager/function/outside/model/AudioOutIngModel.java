/*
 * Declares the model side of the audio outgoing contract and adds no members of its own.
 */
package com.hzy.projectmanager.function.outside.model;

import com.hzy.projectmanager.function.outside.contract.AudioOutIngContract;

public class AudioOutIngModel implements AudioOutIngContract.Model {
}
