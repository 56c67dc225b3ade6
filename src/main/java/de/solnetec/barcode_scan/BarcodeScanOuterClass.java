/*
 * Holds a protobuf-lite message for one scan result, plus the enum for its result type. The result
 * has a type enum, raw scanned text, a format enum and a format note. Builders change fields by
 * calling copyOnWrite and then the message's private mutators. writeTo and getSerializedSize emit
 * only fields that differ from their defaults. Parsing goes from the static parseFrom overloads
 * into the library, which calls dynamicMethod with MERGE_FROM_STREAM to read tags into fields.
 * Enum fields are stored as raw ints, so unknown numbers survive a round trip. All instances share
 * one immutable DEFAULT_INSTANCE and one lazily created PARSER.
 */
package de.solnetec.barcode_scan;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import de.solnetec.barcode_scan.BarcodeFormatOuterClass.BarcodeFormat;

import java.util.Objects;

/**
 * 该类表示 Protocol Buffers 编译器自动生成的外部类。
 * <p>
 * 此外部类用作容纳 proto 文件中直接声明的所有顶级类型的容器。
 *
 * @see ScanResult
 * @see ResultType
 */
public final class BarcodeScanOuterClass {
  /**
   * 构造函数为 private，因为永远不应创建此类。
   */
  private BarcodeScanOuterClass() {
  }

  /**
   * No extensions are declared, so the registry is left unchanged and calling this has no effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * 扫描结果消息。
   *
   * @see ResultType
   */
  public static final class ScanResult extends
      GeneratedMessageLite<ScanResult, ScanResult.Builder> implements
      // 确保 ScanResult 消息可通过生成器实例访问
      ScanResultOrBuilder {
    /**
     * String fields start as "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never see null; the two int fields keep Java's default of 0.
     */
    private ScanResult() {
      rawContent_ = "";
      formatNote_ = "";
    }

    /**
     * These numbers are the field numbers passed to writeEnum and writeString; each wire tag is
     * (number << 3) | wire type, giving 1→8, 2→18, 3→24 and 4→34, the cases matched in
     * MERGE_FROM_STREAM.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int RAW_CONTENT_FIELD_NUMBER = 2;
    public static final int FORMAT_FIELD_NUMBER = 3;
    public static final int FORMAT_NOTE_FIELD_NUMBER = 4;
    /**
     * 字段：de.solnetec.barcode_scan.ResultType type = 1;
     */
    @SuppressWarnings("ProtoFieldNameStyle")
    private int type_;
    /**
     * 字段：de.solnetec.barcode_scan.ResultType type = 1;
     */
    @Override
    @SuppressWarnings("ProtoFieldNameStyle")
    public int getTypeValue() {
      // Returns the stored number unchanged, including numbers ResultType does not define, such as
      // 7 read off the wire.
      return type_;
    }
    /**
     * Accepts any int without checking it against ResultType; it is reached only through
     * Builder.setTypeValue.
     */
    private void setTypeValue(int value) {
      type_ = value;
    }
    /**
     * 字段：de.solnetec.barcode_scan.ResultType type = 1;
     */
    @Override
    @SuppressWarnings("ProtoFieldNameStyle")
    public ResultType getType() {
      // forNumber yields null for numbers outside 0..2, so type_ = 7 reports UNRECOGNIZED here
      // while getTypeValue still returns 7.
      ResultType result = ResultType.forNumber(type_);
      return result == null ? ResultType.UNRECOGNIZED : result;
    }
    /**
     * 字段：de.solnetec.barcode_scan.ResultType type = 1;
     * @param value 要设置的类型。
     */
    @SuppressWarnings("ProtoFieldNameStyle")
    private void setType(ResultType value) {
      // A null argument throws before the field is touched, so the old value is kept.
      Objects.requireNonNull(value);
      type_ = value.getNumber();

    }
    /**
     * 字段：de.solnetec.barcode_scan.ResultType type = 1;
     */
    @SuppressWarnings("ProtoFieldNameStyle")
    private void clearType() {

      // 0 is Barcode's number, the default value that writeTo leaves off the wire.
      type_ = 0;
    }

    /**
     * Never null: the constructor sets "", both setters reject null, and parsing assigns only
     * strings it has read.
     */
    private String rawContent_;
    /**
     * 字段：string raw_content = 2;
     * @return 已获取的值。
     */
    @Override
    @SuppressWarnings("ProtoFieldNameStyle")
    public String getRawContent() {
      return rawContent_;
    }
    /**
     * 字段：string raw_content = 2;
     * @return 用于获取 rawContent 的字节。
     */
    @Override
    @SuppressWarnings("ProtoFieldNameStyle")
    public com.google.protobuf.ByteString
        getRawContentBytes() {
      // Encodes the string to UTF-8 on every call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(rawContent_);
    }
    /**
     * 字段：string raw_content = 2;
     * @param value 要设置的值。
     */
    private void setRawContent(
        String value) {
      // Rejecting null here keeps the non-null rule that writeTo and getSerializedSize rely on.
      Objects.requireNonNull(value);

      rawContent_ = value;
    }
    /**
     * 字段：string raw_content = 2;
     */
    private void clearRawContent() {

      // Resets to the default instance's value, which its constructor set to "".
      rawContent_ = getDefaultInstance().getRawContent();
    }
    /**
     * 字段：string raw_content = 2;
     * @param value 要设置的字节。
     */
    private void setRawContentBytes(
        com.google.protobuf.ByteString value) {
      Objects.requireNonNull(value);
      // The library check throws on bytes that are not valid UTF-8 before the assignment, so a
      // rejected value leaves the field unchanged.
      checkByteStringIsUtf8(value);

      rawContent_ = value.toStringUtf8();
    }

    /**
     * Raw BarcodeFormat number, kept as an int for the same reason as type_, so unknown numbers
     * are preserved.
     */
    private int format_;
    /**
     * 字段：de.solnetec.barcode_scan.BarcodeFormat format = 3;
     */
    @Override
    @SuppressWarnings("ProtoFieldNameStyle")
    public int getFormatValue() {
      // Returns the raw number even when BarcodeFormat has no constant for it.
      return format_;
    }
    private void setFormatValue(int value) {
      format_ = value;
    }
    /**
     * 字段：de.solnetec.barcode_scan.BarcodeFormat format = 3;
     */
    @Override
    @SuppressWarnings("ProtoFieldNameStyle")
    public BarcodeFormat getFormat() {
      // Unknown numbers map to UNRECOGNIZED rather than null, so callers can switch on the result
      // without a null check.
      BarcodeFormat result = BarcodeFormat.forNumber(format_);
      return result == null ? BarcodeFormat.UNRECOGNIZED : result;
    }
    /**
     * 字段：de.solnetec.barcode_scan.BarcodeFormat format = 3;
     * @param value 要设置的格式。
     */
    @SuppressWarnings("ProtoFieldNameStyle")
    private void setFormat(BarcodeFormat value) {
      // A null argument throws before the field changes.
      Objects.requireNonNull(value);
      format_ = value.getNumber();

    }
    /**
     * 字段：de.solnetec.barcode_scan.BarcodeFormat format = 3;
     */
    @SuppressWarnings("ProtoFieldNameStyle")
    private void clearFormat() {

      // Clears to 0, the proto3 default number for an enum field.
      format_ = 0;
    }

    /**
     * Same non-null rule as rawContent_, kept by the constructor, the setters and the parser.
     */
    private String formatNote_;
    /**
     * 字段：string format_note = 4;
     * @return 已获取的值。
     */
    @Override
    @SuppressWarnings("ProtoFieldNameStyle")
    public String getFormatNote() {
      return formatNote_;
    }
    /**
     * 字段：string format_note = 4;
     * @return 用于获取 formatNote 的字节。
     */
    @Override
    @SuppressWarnings("ProtoFieldNameStyle")
    public com.google.protobuf.ByteString
        getFormatNoteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(formatNote_);
    }
    /**
     * 字段：string format_note = 4;
     * @param value 要设置的值。
     */
    private void setFormatNote(
        String value) {
      // Rejecting null keeps isEmpty safe in serialization and merging.
      Objects.requireNonNull(value);

      formatNote_ = value;
    }
    /**
     * 字段：string format_note = 4;
     */
    private void clearFormatNote() {

      // Resets to "", the default instance's value.
      formatNote_ = getDefaultInstance().getFormatNote();
    }
    /**
     * 字段：string format_note = 4;
     * @param value 要设置的字节。
     */
    private void setFormatNoteBytes(
        com.google.protobuf.ByteString value) {
      Objects.requireNonNull(value);
      // Invalid UTF-8 throws before assignment, so the old note stays.
      checkByteStringIsUtf8(value);

      formatNote_ = value.toStringUtf8();
    }

    /**
     * Writes fields in field-number order and skips each one equal to its default. For example,
     * type Cancelled (1) and rawContent "A1" with the rest at defaults writes tag 8 with value 1,
     * then tag 18 with length 2 and "A1".
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Barcode has number 0, so a Barcode result writes no type field and a reader sees the
      // default.
      if (type_ != ResultType.Barcode.getNumber()) {
        output.writeEnum(1, type_);
      }
      if (!rawContent_.isEmpty()) {
        output.writeString(2, getRawContent());
      }
      // This condition must match the one in getSerializedSize, or the computed size would differ
      // from the bytes written.
      if (format_ != BarcodeFormat.unknown.getNumber()) {
        output.writeEnum(3, format_);
      }
      if (!formatNote_.isEmpty()) {
        output.writeString(4, getFormatNote());
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize is an inherited cache where -1 means not yet computed; once set,
      // later calls return it without recomputing.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      // Each term below is the tag size plus the value size. Type 1 gives 1 + 1 = 2, and
      // rawContent "A1" gives 1 + 1 (length) + 2 = 4, so the total is 6.
      size = 0;
      if (type_ != ResultType.Barcode.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, type_);
      }
      if (!rawContent_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getRawContent());
      }
      // Uses the same default test as writeTo so the size agrees with the output.
      if (format_ != BarcodeFormat.unknown.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(3, format_);
      }
      if (!formatNote_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
            .computeStringSize(4, getFormatNote());
      }
      // Caches the result for the next call.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to an inherited helper, which uses it to
     * make a fresh mutable message and fill it through MERGE_FROM_STREAM; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static ScanResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ScanResult parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ScanResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ScanResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ScanResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ScanResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited form first reads a varint length and then parses exactly that many bytes, so
     * several messages can be read one after another from one stream.
     */
    public static ScanResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ScanResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ScanResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ScanResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the default instance, so every field begins at its default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ScanResult prototype) {
      // Merges the prototype into a fresh default builder, which copies its non-default fields.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 扫描结果的生成器。
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ScanResult, Builder> implements
        // 确保 ScanResult 消息可通过生成器实例访问
        ScanResultOrBuilder {
      // 构造 Builder()
      private Builder() {
        // The builder wraps its own message, started from DEFAULT_INSTANCE; getters read that
        // message directly, and setters go through copyOnWrite first.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 结果类型。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.ResultType type = 1;</code>
       * @return 此实例的值。
       */
      @Override
      @SuppressWarnings("ProtoFieldNameStyle")
      public int getTypeValue() {
        // Reads do not copy; they go straight to the wrapped message.
        return instance.getTypeValue();
      }
      /**
       * <pre>
       * 结果类型。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.ResultType type = 1;</code>
       * @param value 要设置的值。
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder setTypeValue(int value) {
        // copyOnWrite must come before mutation so a message already handed out by build() is not
        // changed behind its holder's back.
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * 结果类型。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.ResultType type = 1;</code>
       * @return 此实例的值。
       */
      @Override
      @SuppressWarnings("ProtoFieldNameStyle")
      public ResultType getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * 结果类型。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.ResultType type = 1;</code>
       * @param value 要设置的值。
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder setType(ResultType value) {
        // A null value throws inside instance.setType after the copy has been made, leaving the
        // copied fields unchanged.
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * 结果类型。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.ResultType type = 1;</code>
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * 扫描到的实际内容。
       * </pre>
       *
       * <code>string raw_content = 2;</code>
       * @return 已获取的值。
       */
      @Override
      @SuppressWarnings("ProtoFieldNameStyle")
      public String getRawContent() {
        return instance.getRawContent();
      }
      /**
       * <pre>
       * 扫描到的实际内容。
       * </pre>
       *
       * <code>string raw_content = 2;</code>
       * @return 用于获取 rawContent 的字节。
       */
      @Override
      @SuppressWarnings("ProtoFieldNameStyle")
      public com.google.protobuf.ByteString
          getRawContentBytes() {
        return instance.getRawContentBytes();
      }
      /**
       * <pre>
       * 扫描到的实际内容。
       * </pre>
       *
       * <code>string raw_content = 2;</code>
       * @param value 要设置的值。
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder setRawContent(
          String value) {
        // Null or invalid input is rejected by the message's private setter after copyOnWrite.
        copyOnWrite();
        instance.setRawContent(value);
        return this;
      }
      /**
       * <pre>
       * 扫描到的实际内容。
       * </pre>
       *
       * <code>string raw_content = 2;</code>
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder clearRawContent() {
        copyOnWrite();
        instance.clearRawContent();
        return this;
      }
      /**
       * <pre>
       * 扫描到的实际内容。
       * </pre>
       *
       * <code>string raw_content = 2;</code>
       * @param value 要设置的字节。
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder setRawContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // The UTF-8 check happens in the message's setter; bad bytes throw and this builder is not
        // returned.
        instance.setRawContentBytes(value);
        return this;
      }

      /**
       * <pre>
       * 代码格式。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.BarcodeFormat format = 3;</code>
       * @return 此实例的值。
       */
      @Override
      @SuppressWarnings("ProtoFieldNameStyle")
      public int getFormatValue() {
        return instance.getFormatValue();
      }
      /**
       * <pre>
       * 代码格式。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.BarcodeFormat format = 3;</code>
       * @param value 要设置的格式。
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder setFormatValue(int value) {
        // Stores any int, including numbers BarcodeFormat does not define.
        copyOnWrite();
        instance.setFormatValue(value);
        return this;
      }
      /**
       * <pre>
       * 代码格式。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.BarcodeFormat format = 3;</code>
       * @return 此实例的值。
       */
      @Override
      @SuppressWarnings("ProtoFieldNameStyle")
      public BarcodeFormat getFormat() {
        return instance.getFormat();
      }
      /**
       * <pre>
       * 代码格式。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.BarcodeFormat format = 3;</code>
       * @param value 要设置的格式。
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder setFormat(BarcodeFormat value) {
        // Copies before storing the format's number.
        copyOnWrite();
        instance.setFormat(value);
        return this;
      }
      /**
       * <pre>
       * 代码格式。
       * </pre>
       *
       * <code>.de.solnetec.barcode_scan.BarcodeFormat format = 3;</code>
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder clearFormat() {
        copyOnWrite();
        instance.clearFormat();
        return this;
      }

      /**
       * <pre>
       * 格式备注。
       * </pre>
       *
       * <code>string format_note = 4;</code>
       * @return 已获取的值。
       */
      @Override
      @SuppressWarnings("ProtoFieldNameStyle")
      public String getFormatNote() {
        return instance.getFormatNote();
      }
      /**
       * <pre>
       * 格式备注。
       * </pre>
       *
       * <code>string format_note = 4;</code>
       * @return 用于获取 formatNote 的字节。
       */
      @Override
      @SuppressWarnings("ProtoFieldNameStyle")
      public com.google.protobuf.ByteString
          getFormatNoteBytes() {
        return instance.getFormatNoteBytes();
      }
      /**
       * <pre>
       * 格式备注。
       * </pre>
       *
       * <code>string format_note = 4;</code>
       * @param value 要设置的值。
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder setFormatNote(
          String value) {
        // Same copy-then-mutate order as the other setters.
        copyOnWrite();
        instance.setFormatNote(value);
        return this;
      }
      /**
       * <pre>
       * 格式备注。
       * </pre>
       *
       * <code>string format_note = 4;</code>
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder clearFormatNote() {
        copyOnWrite();
        instance.clearFormatNote();
        return this;
      }
      /**
       * <pre>
       * 格式备注。
       * </pre>
       *
       * <code>string format_note = 4;</code>
       * @param value 要设置的字节。
       * @return 此生成器。
       */
      @SuppressWarnings("ProtoFieldNameStyle")
      public Builder setFormatNoteBytes(
          com.google.protobuf.ByteString value) {
        // Copies, then validates and decodes the bytes inside the message's setter.
        copyOnWrite();
        instance.setFormatNoteBytes(value);
        return this;
      }
    }
    /**
     * The library drives its generic operations (new instance, builder, merge, parse, parser,
     * default instance) through this one switch keyed by MethodToInvoke.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh mutable message with default fields, used as the target for parsing and
          // building.
          return new ScanResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          // The builder constructor wraps its own message, started from DEFAULT_INSTANCE.
          return new Builder();
        }
        case VISIT: {
          // Merging or copying runs through a visitor that sees each field pair with a presence
          // flag; a 0 enum or an empty string counts as absent.
          Visitor visitor = (Visitor) arg0;
          ScanResult other = (ScanResult) arg1;
          // The visitor receives whether each side is non-zero and returns the value to keep for
          // type_.
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          rawContent_ = visitor.visitString(
              !rawContent_.isEmpty(), rawContent_,
              !other.rawContent_.isEmpty(), other.rawContent_);
          format_ = visitor.visitInt(format_ != 0, format_,
              other.format_ != 0, other.format_);
          formatNote_ = visitor.visitString(
              !formatNote_.isEmpty(), formatNote_,
              !other.formatNote_.isEmpty(), other.formatNote_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Reads tag by tag until readTag returns 0 at end of input or skipField returns false at
        // an end-group tag.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 as a varint; readEnum stores the raw number, so undefined
                // values are kept.
                case 8: {

                  type_ = input.readEnum();
                  break;
                }
                case 18: {
                  // readStringRequireUtf8 throws on invalid UTF-8, which the catch below wraps.
                  String s = input.readStringRequireUtf8();

                  rawContent_ = s;
                  break;
                }
                // Tag 24 is field 3 as a varint, read like type_.
                case 24: {

                  format_ = input.readEnum();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  formatNote_ = s;
                  break;
                }
                // Tags this message does not know are skipped and their data is dropped, not
                // stored.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are rethrown as RuntimeException with the partly filled message
            // attached through setUnfinishedMessage, so the caller can inspect what was read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are turned into an InvalidProtocolBufferException first, so both
            // paths carry the same kind of cause.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so concurrent first calls create only
          // one parser.
          if (PARSER == null) {    synchronized (ScanResult.class) {
              if (PARSER == null) {
                // The parser builds new messages from DEFAULT_INSTANCE's NEW_MUTABLE_INSTANCE.
                PARSER = new DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
      }
      // Any MethodToInvoke value without a case above ends here.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared prototype for parsing, builders and resets; it is frozen in the static block below.
     */
    private static final ScanResult DEFAULT_INSTANCE;
    static {
      // Created and frozen once while the class initializes, before any parse or builder call can
      // use it.
      ScanResult defaultInstance = new ScanResult();
      // 新实例按默认值进行初始化。
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }

    /**
     * @return 此类的默认实例。
     */
    public static ScanResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes the double-checked locking in GET_PARSER publish a fully built parser to
     * other threads.
     */
    private static volatile com.google.protobuf.Parser<ScanResult> PARSER;

    /**
     * @return 此消息类型对应的解析器。
     */
    public static com.google.protobuf.Parser<ScanResult> parser() {
      // Goes through the library's getParserForType, which reaches the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Shared by the message and its Builder, so read-only code can accept either one.
   */
  public interface ScanResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 扫描到的实际内容。
     * </pre>
     *
     * <code>string raw_content = 2;</code>
     * @return 已获取的值。
     */
    String getRawContent();
    /**
     * <pre>
     * 扫描到的实际内容。
     * </pre>
     *
     * <code>string raw_content = 2;</code>
     * @return 用于获取 rawContent 的字节。
     */
    com.google.protobuf.ByteString
        getRawContentBytes();

    /**
     * <pre>
     * 代码格式。
     * </pre>
     *
     * <code>.de.solnetec.barcode_scan.BarcodeFormat format = 3;</code>
     * @return 此实例的值。
     */
    int getFormatValue();
    /**
     * <pre>
     * 代码格式。
     * </pre>
     *
     * <code>.de.solnetec.barcode_scan.BarcodeFormat format = 3;</code>
     * @return 此实例的值。
     */
    BarcodeFormat getFormat();

    /**
     * <pre>
     * 结果类型。
     * </pre>
     *
     * <code>.de.solnetec.barcode_scan.ResultType type = 1;</code>
     * @return 此实例的值。
     */
    int getTypeValue();
    /**
     * <pre>
     * 结果类型。
     * </pre>
     *
     * <code>.de.solnetec.barcode_scan.ResultType type = 1;</code>
     * @return 此实例的值。
     */
    ResultType getType();

    /**
     * <pre>
     * 格式备注。
     * </pre>
     *
     * <code>string format_note = 4;</code>
     * @return 已获取的值。
     */
    String getFormatNote();
    /**
     * <pre>
     * 格式备注。
     * </pre>
     *
     * <code>string format_note = 4;</code>
     * @return 用于获取 formatNote 的字节。
     */
    com.google.protobuf.ByteString
        getFormatNoteBytes();
  }

  /**
   * 用于显示扫描结果类型的枚举。
   */
  public enum ResultType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Barcode = 0;</code>
     */
    Barcode(0),
    /**
     * <pre>
     * 结果已取消。
     * </pre>
     *
     * <code>Cancelled = 1;</code>
     */
    Cancelled(1),
    /**
     * <pre>
     * 由于某种原因，结果有误。
     * </pre>
     *
     * <code>Error = 2;</code>
     */
    Error(2),
    /**
     * The typed getters return this for numbers with no constant; forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Barcode = 0;</code>
     */
    public static final int BARCODE_VALUE = 0;
    /**
     * <pre>
     * 结果已取消。
     * </pre>
     *
     * <code>Cancelled = 1;</code>
     */
    public static final int CANCELLED_VALUE = 1;
    /**
     * <pre>
     * 由于某种原因，结果有误。
     * </pre>
     *
     * <code>Error = 2;</code>
     */
    public static final int ERROR_VALUE = 2;


    /**
     * Returns -1 for UNRECOGNIZED; passing that to setType would store -1 in the message.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @param value 要转换为枚举常量的数字。
     * @return 此数字的枚举常量，如果未进行定义，则为 null。
     * @deprecated 使用 {@link #forNumber(int)}。
     */
    @java.lang.Deprecated
    public static ResultType valueOf(int value) {
      // Deprecated alias that behaves exactly like forNumber, including returning null for unknown
      // numbers.
      return forNumber(value);
    }

    /**
     * @param value 要转换为枚举常量的数字。
     * @return 此数字的枚举常量，如果未进行定义，则为 null。
     */
    public static ResultType forNumber(int value) {
      // Only 0, 1 and 2 map to constants; -1 and every other number return null.
      switch (value) {
        case 0: return Barcode;
        case 1: return Cancelled;
        case 2: return Error;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ResultType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The library uses this map to resolve enum numbers during parsing; it delegates to forNumber,
     * so unknown numbers resolve to null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ResultType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ResultType>() {
            public ResultType findValueByNumber(int number) {
              return ResultType.forNumber(number);
            }
          };

    /**
     * Wire number for each constant, fixed when the constant is created.
     */
    private final int value;

    private ResultType(int value) {
      this.value = value;
    }
  }
}
