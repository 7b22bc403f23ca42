package garteto.ads;

import java.io.IOException;

public final class RequestPayload extends CopyableState<RequestPayload> {

  public String name = null;
  public ProtobufMessage detail = null;

  public RequestPayload() {
    this.fields = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedSize output)
      throws IOException {
    // Null fields are left out; field numbers 1 and 4 must match those used in computeSize.
    if (this.name != null) {
      output.writeString(1, this.name);
    }

    if (this.detail != null) {
      output.writeMessage(4, this.detail);
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    // The base size is counted first, then the fields declared here.
    int size = super.computeSize();
    if (this.name != null) {
      size += CodedSize.computeStringSize(1, this.name);
    }

    // Same field numbers and null checks as writeTo, so computed and written sizes agree.
    if (this.detail != null) {
      size += CodedSize.computeMessageSize(4, this.detail);
    }
    return size;
  }
}
