#!/usr/bin/python3
# Stand-in for the device's native memory tool "mzw.code", which can't be had. The build packs this
# script as the app's asset mzw.code; CheatNativeByJava copies it to /data/local/tmp and drives it
# through su over stdin/stdout. It does the real work on a real Linux process:
#   mzw.code --pid N   reads /proc/N/maps and /proc/N/mem, prints a line "0>" when ready
#   <int>              searches the writable regions for that 4-byte int, or narrows the last
#                      matches to those now holding it; prints "N>" (N matches)
#   set <int>          writes the int into every match; prints the prompt again
#   lregions           prints a header and one line per region (kind or path in it), then the prompt
#   dregions<i>,<j>,   drops the listed regions from later searches; prints nothing, as
#                      CheatNativeByJava.addFilter reads no answer to it
#   exit               ends the tool
import os
import struct
import sys

CHUNK = 1 << 22


def out(line):
    sys.stdout.write(line + "\n")
    sys.stdout.flush()


def read_line():
    # One byte at a time: what follows the line (the su shell's own "exit") stays in the pipe.
    data = b""
    while not data.endswith(b"\n"):
        byte = os.read(0, 1)
        if not byte:
            break
        data += byte
    return data.decode()


def read_regions(pid):
    regions = []
    with open("/proc/%d/maps" % pid) as maps:
        for line in maps:
            parts = line.split(None, 5)
            if "rw" not in parts[1]:
                continue
            start, end = [int(x, 16) for x in parts[0].split("-")]
            path = parts[5].strip() if len(parts) > 5 else ""
            if path == "[heap]":
                kind = "heap"
            elif path == "[stack]":
                kind = "stack"
            elif path.startswith("/"):
                kind = "file, " + path
            else:
                kind = "misc" + (" " + path if path else "")
            regions.append((start, end, kind))
    return regions


def search(fd, regions, value):
    pattern = struct.pack("<i", value)
    found = []
    for start, end, kind in regions:
        offset = start
        while offset < end:
            try:
                data = os.pread(fd, min(CHUNK, end - offset), offset)
            except OSError:
                break
            if not data:
                break
            i = data.find(pattern)
            while i >= 0:
                if i % 4 == 0:
                    found.append(offset + i)
                i = data.find(pattern, i + 1)
            offset += len(data)
    return found


def narrow(fd, matches, value):
    pattern = struct.pack("<i", value)
    kept = []
    for address in matches:
        try:
            if os.pread(fd, 4, address) == pattern:
                kept.append(address)
        except OSError:
            pass
    return kept


def main(argv):
    pid = int(argv[argv.index("--pid") + 1])
    fd = os.open("/proc/%d/mem" % pid, os.O_RDWR)
    regions = read_regions(pid)
    matches = None
    out("attached to %d, %d regions" % (pid, len(regions)))
    out("0>")
    for line in iter(read_line, ""):
        command = line.strip()
        if command == "exit":
            break
        if command.startswith("set "):
            data = struct.pack("<i", int(command[4:]))
            for address in matches or []:
                try:
                    os.pwrite(fd, data, address)
                except OSError:
                    pass
        elif command == "lregions":
            out("%d regions" % len(regions))
            for i, (start, end, kind) in enumerate(regions):
                out("[%2d] %x, %d bytes, %s" % (i, start, end - start, kind))
        elif command.startswith("dregions"):
            drop = set(int(x) for x in command[8:].replace(" ", "").split(",") if x)
            regions = [r for i, r in enumerate(regions) if i not in drop]
            continue
        elif command:
            try:
                value = int(command)
            except ValueError:
                out("unknown command: " + command)
            else:
                if matches:
                    matches = narrow(fd, matches, value)
                else:
                    matches = search(fd, regions, value)
        out("%d>" % len(matches or []))
    os.close(fd)


if __name__ == "__main__":
    main(sys.argv)
