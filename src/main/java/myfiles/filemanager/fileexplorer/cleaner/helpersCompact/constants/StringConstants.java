/*
 * Holds shared literal strings as public static fields: measurement and bundle keys, short tags,
 * log and error messages, and format patterns.
 */
package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.constants;

public class StringConstants {
    /**
     * None of the fields are final, so any code can reassign them and every reader then sees the
     * new value. userAgentFormat takes one String.format argument and buildIdFormat takes three,
     * in order. blipRecordHeader, itapFormatHeader and srcCoordinatesHeader begin with newlines
     * and indentation, and newlineSeparator ends with a newline, so text built from them spans
     * several lines.
     */
    public static String eventSafelistKey = "measurement.collection.event_safelist", shTag = "sh",
            trackTag = "tr", blipRecordHeader = "\n" +
            "  blipRecord: ", isFromProcessParam = "is_from_process", gclidParam = "gclid",
            droppedFramesKey = "droppedFrames", jpg2Extension = "jpg2", v5Version = "V5",
            macIceland = "MacIceland", sizeSuffix = "_size", nameNullMessage = "Name is null",
            maxBundleSizeKey = "measurement.upload.max_bundle_size",
            socketWriteInterruptedMessage = "Socket write interrupted",
            remoteAdManagerError = "Could not create remote AdManager.",
            avcDecoderName = "OMX.rk.video_decoder.avc",
            itapFormatHeader = " )\n" + "    .itap                 =  (", fromThisExpression = "from(this)",
            streamPrefix = "Stream ", externalSurroundSoundKey = "external_surround_sound_enabled",
            bindingKey = "binding", videoPathPlaceholder = "$videoPath",
            incompleteCodeMessage = "incomplete code", contentValuesName = "ContentValues",
            unsupportedVariantMessage = "HPSF does not yet support the variant type ",
            numFmtTag = "numFmt", userAgentFormat = "datatransport/%s android/",
            nativeAdListenerError = "Failed to add google native ad listener", requireContextCall = "requireContext()",
            geometryLeftKey = "geometry.left", newNameKey = "newName", activityKey = "activity", setProgressAction = "SET_PROGRESS",
            printBlipKey = "blip.printblip", viewModelKey = "viewModel", pathKey = "path",
            pptFilesCurrentListPath = "pptFilesAdapter.differ.currentList", toSeparator = " to ", uTag = "u",
            expectedPathMessage = ", expected 0 or 1; at path ", sceneRendererName = "SceneRenderer",
            intentSenderKey = "intentSender", zeroLengthMessage = "length may not be zero", srcCoordinatesHeader = "\n" +
            "  xSrc, ySrc: ", newlineSeparator = ",\n",
            viewLifecycleOwnerKey = "viewLifecycleOwner", buildIdFormat = "Build id for %s on %s: %s";
}
